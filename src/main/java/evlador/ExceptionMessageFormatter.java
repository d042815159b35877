package evlador;

/**
 * Builds the text shown for a caught exception: the caller's prefix followed by the message.
 */
public abstract class ExceptionMessageFormatter {
    public static String format(Throwable th, StringBuilder sb) {
        return appendMessage(th, sb);
    }

    public static String appendMessage(Throwable th, StringBuilder sb) {
        // Changes the caller's builder; a null message is appended as "null".
        sb.append(th.getMessage());
        return sb.toString();
    }
}
