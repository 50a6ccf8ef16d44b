package common.text.builder.util;

public class StringBuilders {
    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }

    public static String finish(StringBuilder builder, String value, String end) {
        return builder.append(value).append(end).toString();
    }
}
