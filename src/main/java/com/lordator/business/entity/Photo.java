package com.lordator.business.entity;

/**
 * A photo of a ledger entry: its id and path, on the server or picked on this device.
 */
public class Photo extends Data {
    private String photoId;
    private String photoPath;

    public String getPhotoId() {
        return photoId;
    }

    public void setPhotoId(String photoId) {
        this.photoId = photoId;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }
}
