/*
 * Plain holder for one file record: name, extension and old path. FileDataInsertionAdapter reads
 * it through the getters, and any null field is stored as SQL NULL.
 */
package com.jalnevo.locker.db;

public class FileData {

    /**
     * There are no setters, so these values are fixed by the constructor that was used, and the
     * no-argument constructor leaves all three null.
     */
    private String fileExt;
    private String fileName;
    private String fileOldPath;

    public FileData() {}

    /**
     * filePath is not stored, so fileOldPath stays null with this constructor.
     */
    public FileData(String fileName , String fileExt , String filePath){

        this.fileName = fileName;
        this.fileExt = fileExt;
    }

    /**
     * filePath is ignored here as well, and only fileOldPath is stored in addition to the name and
     * extension.
     */
    public FileData(String fileName , String fileExt , String filePath , String fileOldPath){

        this.fileName = fileName;
        this.fileExt = fileExt;
        this.fileOldPath = fileOldPath;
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
