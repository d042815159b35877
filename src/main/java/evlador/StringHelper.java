/*
 * Joins strings through StringBuilder; for example concatStrings("ab", "cd") yields "abcd".
 */
package evlador;

public abstract class StringHelper {
    public static String concatStrings(String str, String str2) {
        return new StringBuilder(str).append(str2).toString();
    }

    /**
     * Mutates the caller's builder: with sb holding "x", appendStrings(sb, "y", "z") returns "xyz"
     * and sb keeps that content.
     */
    public static String appendStrings(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    public static StringBuilder buildStringBuilder(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3);
    }
}
