// Stand-in for the UI library's fragment lifecycle callbacks.
package fragments

interface PageCallbacks
