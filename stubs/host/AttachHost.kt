// Stand-in for the plugin host a plugin attaches to.
package host

class AttachHost
