package common.text.builder.util;

import com.jalnevo.locker.db.FileData;

public class PathJoiner {
    public static String buildPath(StringBuilder builder, String dir, FileData fileData) {
        return builder.append(dir).append(fileData.getFileName()).toString();
    }
}
