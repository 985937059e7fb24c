// Stand-in for Firebase's event handler.
package events

interface EventHandler
