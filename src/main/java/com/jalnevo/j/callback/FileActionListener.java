/*
 * Callback for an action on a hidden file, with type saying which action.
 */
package com.jalnevo.j.callback;

import com.jalnevo.locker.db.FileData;

public interface FileActionListener {
    void onFileAction(FileData fileData, String type);
}
