/*
 * Base Parcelable for posters. It holds a width, a list position and an in-memory PositionListener
 * source. Only width and position are parceled, as two ints in that order, so the source does not
 * survive a parcel round trip.
 */
package com.jalnevo.locker.models.posters;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalnevo.j.callback.event.PositionListener;

public class Poster implements Parcelable{

    public PositionListener getSource() {
        return source;
    }

    public void setSource(PositionListener source) {
        this.source = source;
    }


    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * There is no setter; width is set only by the Parcel constructor and is 0 otherwise.
     */
    private int width;


    private int position;

    public Poster(){

    }

    /**
     * Reads width then position, the same order writeToParcel writes them.
     */
    public Poster(Parcel in){

        width = in.readInt();
        position = in.readInt();
    }


    /**
     * writeToParcel does not write this field, so a Poster rebuilt from a Parcel has a null source
     * until setSource is called.
     */
    private PositionListener source;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(width);
        dest.writeInt(position);

    }

    /**
     * Android looks up this field by the name CREATOR when it unparcels a Poster.
     */
    public static final Creator CREATOR = new PosterCreator();
}
