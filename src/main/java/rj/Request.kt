package rj

/** A request handed to a repository's service. */
class Request
