/*
 * Feeds a raw asset to the Ijk player as an in-memory data source. getSize reads the whole file
 * into a byte array and reports its length, readAt copies slices of that array, and close drops
 * both the descriptor and the bytes.
 */
package com.raltanex.for360player;

import android.content.res.AssetFileDescriptor;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import tv.danmaku.ijk.media.player.misc.IMediaDataSource;

public class RawDataSourceProvider implements IMediaDataSource {

    private AssetFileDescriptor mDescriptor;
    /**
     * mMediaBytes is filled only in getSize, so readAt needs getSize to have run first.
     */
    private byte[] mMediaBytes;

    public RawDataSourceProvider(AssetFileDescriptor assetFileDescriptor) {
        this.mDescriptor = assetFileDescriptor;
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) {
        //已读到末尾
        if (position >= mMediaBytes.length) {
            // Example: with 100 bytes, position 100 or beyond returns -1.
            return -1;
        }
        //更新需要读多大 如果超越了mMediaBytes的总长度则将剩余的进行复制
        if ((position + size) >= mMediaBytes.length) {
            // Example: 100 bytes, position 90, size 20. size becomes 10, is capped at
            // buffer.length, and 10 bytes are copied.
            size = (int) (mMediaBytes.length - position);
            if (size > buffer.length)
                size = buffer.length;

        }

        // When position plus size stays under the length, the requested size is copied unchanged;
        // for example, with 100 bytes, position 10 and size 20 copy 20 bytes.
        System.arraycopy(mMediaBytes, (int) position, buffer, offset, size);
        return size;
    }

    /**
     * 首次调用时将整个文件读入内存，返回原始文件的大小
     */
    @Override
    public long getSize() throws IOException {
        // The reported length comes from the descriptor, not from the loaded array.
        long len = mDescriptor.getLength();
        if (mMediaBytes == null) {
            mMediaBytes = readBytes(mDescriptor.createInputStream());
        }

        return len;//获取原始文件的大小数
    }


    @Override
    public void close() throws IOException {
        if (mDescriptor != null) {
            mDescriptor.close();
        }
        mDescriptor = null;
        mMediaBytes = null;

    }

    /**
     * Reads the stream in 1024-byte chunks until read returns -1, collecting every chunk in
     * memory.
     */
    private byte[] readBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];

        int len;
        while ((len = inputStream.read(buffer)) != -1) {
            byteBuffer.write(buffer, 0, len);
        }

        return byteBuffer.toByteArray();
    }


}
