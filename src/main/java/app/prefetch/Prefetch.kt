package app.prefetch

/** Asks engine to prefetch fonts. */
class Prefetch(val engine: Engine)
