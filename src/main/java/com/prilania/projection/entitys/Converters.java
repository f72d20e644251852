/*
 * Room type converters storing Date as epoch milliseconds and MediaFile as Gson JSON, so
 * ProjectionHistory can keep both in columns.
 */
package com.prilania.projection.entitys;

import androidx.room.TypeConverter;

import com.google.gson.Gson;

import java.util.Date;

public class Converters {

    @TypeConverter
    public Long convert(Date date){
        // date must not be null, or getTime throws.
        return date.getTime();
    }

    @TypeConverter
    public Date revert(Long data){
        return new Date(data.longValue());
    }

    @TypeConverter
    public MediaFile jsonToMediaFile(String json){
        return new Gson().fromJson(json, MediaFile.class);
    }

    @TypeConverter
    public String mediaFileToJson(MediaFile mediaFile) {
        return new Gson().toJson(mediaFile);
    }

}
