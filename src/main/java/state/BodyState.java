package state;

/** A state object that the provider classes create and hand on. */
public class BodyState {
}
