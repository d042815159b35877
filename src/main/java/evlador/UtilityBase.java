/*
 * Declares an empty abstract class with no fields or methods.
 */
package evlador;

public abstract class UtilityBase {}
