package com.jalnevo.locker.db;

/**
 * Holds the row values for file_data. No id is kept here, so the adapter always binds 0 for it.
 */
public class FileData {

    private String fileExt;
    private String fileName;
    private String fileOldPath;

    public FileData() {}

    /**
     * fPath is not stored, so fileOldPath stays null with this constructor.
     */
    public FileData(String fName , String fExt , String fPath){

        this.fileName = fName;
        this.fileExt = fExt;
    }

    public FileData(String fName , String fExt , String fPath , String fOldPath){

        this.fileName = fName;
        this.fileExt = fExt;
        this.fileOldPath = fOldPath;
    }

    public String getFileExt(){

        return fileExt;
    }

    public String getFileName(){

        return fileName;
    }

    public String getFileOldPath(){

        return fileOldPath;
    }
}
