/*
 * A SignalHandler whose handle method ignores every signal it receives.
 */
package evlador;

import sun.misc.Signal;
import sun.misc.SignalHandler;

public final class SignalHandlerStub implements SignalHandler
{
    @Override
    public void handle(final Signal signal) {
    }
}
