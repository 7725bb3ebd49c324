package app.util2;

/** A state object that the provider classes create and hand on. */
public class HeaderState2 {
}
