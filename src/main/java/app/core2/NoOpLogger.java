/*
 * Supplies an AppLogger printer that drops every info message routed to it.
 */
package app.core2;

import logging.AppLogger;

public final class NoOpLogger extends AppLogger.Printer
{
    @Override
    public final void i(String message)
    {
        // Discards the message.
    }
}
