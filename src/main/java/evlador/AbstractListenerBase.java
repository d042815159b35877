/*
 * Declares an empty abstract base class with no members or behavior.
 */
package evlador;

public abstract class AbstractListenerBase
{
}
