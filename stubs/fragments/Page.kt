// Stand-in for the UI library's fragment.
package fragments

open class Page
