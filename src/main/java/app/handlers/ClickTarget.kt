package app.handlers

/** A click delegate that app.actions.ActionClickListener's other kinds hand to the push SDK's click hand-off. */
interface ClickTarget
