// Stand-in for Mintegral's splash load/show listener, under the name the app imports it by.
package splash.listener

interface SplashAdListener
