/*
 * Converts coverage data to bytes for transfer. compress and decompress are a zlib deflate/inflate
 * pair, and the two serialize methods turn a set of strings into Java object-serialization bytes,
 * either raw or as single-line Base64. All methods are static and hold no state.
 */
package com.didi.tools.jvmti.libcoverage.util;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.HashSet;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

/**
 * Utility class to zip/serialize
 */
public class CoverageCodec {
    public static byte[] compress(byte[] bytes) throws IOException{
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        DeflaterOutputStream zo = new DeflaterOutputStream(bo);
        zo.write(bytes);
        // Closing finishes the deflate stream and writes its trailer, so reading bo before this
        // would give incomplete output.
        zo.close();

        return bo.toByteArray();
    }

    public static byte[] decompress(byte[] bytes) throws IOException {
        ByteArrayInputStream bi = new ByteArrayInputStream(bytes);
        InflaterInputStream zi = new InflaterInputStream(bi);
        ByteArrayOutputStream decompressed = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int len;

        // Reads up to 4096 bytes at a time until the inflater reports the end of the stream with
        // -1.
        while ((len = zi.read(buffer)) != -1) {
            decompressed.write(buffer, 0, len);
        }
        zi.close();

        return decompressed.toByteArray();
    }

    public static byte[] serialize(HashSet<String> objs) throws IOException {

        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        ObjectOutputStream output = new ObjectOutputStream(bo);
        output.writeObject(objs);
        output.flush();

        return bo.toByteArray();
    }

    public static String serializeToBase64(HashSet<String> objs) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        ObjectOutputStream output = new ObjectOutputStream(bo);
        output.writeObject(objs);
        output.flush();

        // NO_WRAP keeps the Base64 text on one line with no line breaks.
        return Base64.encodeToString(bo.toByteArray(), Base64.NO_WRAP);
    }
}
