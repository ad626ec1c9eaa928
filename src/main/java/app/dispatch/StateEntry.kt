package app.dispatch

// The state a StateHolder keeps for one key while its content is shown.
class StateEntry
