/*
 * Lists four kinds of data: user, app, custom and custom events.
 */
package app.jalrinia

enum class AppDataType {
    USER_DATA,
    APP_DATA,
    CUSTOM_DATA,
    CUSTOM_EVENTS,
}
