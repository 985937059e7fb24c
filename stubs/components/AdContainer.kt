// Stand-in for Firebase's component container.
package components

interface AdContainer
