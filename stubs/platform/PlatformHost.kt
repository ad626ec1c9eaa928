// Stand-in for the UI toolkit's platform host.
package platform

class PlatformHost
