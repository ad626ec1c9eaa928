// Stand-in for the media player's subtitle parse options.
package subtitles

class ParseOptions
