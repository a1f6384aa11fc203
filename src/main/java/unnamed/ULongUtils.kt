/*
 * The private constructor stops outside code from creating instances, and all behaviour comes from
 * rb6.
 */
package unnamed

class ULongUtils private constructor() : rb6()
