package data;

/** A state object that the provider classes create and hand on. */
public class Supplementaries {
}
