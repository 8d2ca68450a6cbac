package com.garmin.android.lib.video.codec;

import android.opengl.GLES20;
import android.opengl.Matrix;

import java.io.Closeable;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;

/**
 * A framebuffer object with a width x height RGBA texture attached. A decoded frame is copied into
 * it with copyOesTexture, so the decoder's surface can take the next frame while this one waits
 * to be encoded or rendered.
 * <p>
 * surfaceCreated must run with the target context current before any other call.
 */
public class FBOTextureRender implements Closeable {

    private static final String FRAGMENT_SHADER =
            "precision mediump float;\n" +
            "varying vec2 vTextureCoord;\n" +
            "uniform sampler2D sTexture;\n" +
            "void main() {\n" +
            "    gl_FragColor = texture2D(sTexture, vTextureCoord);\n" +
            "}\n";

    private final int mWidth;
    private final int mHeight;
    private final FloatBuffer mTriangleVertices;
    private final float[] mMVPMatrix = new float[16];
    private final float[] mIdentityMatrix = new float[16];

    private int mFramebuffer = 0;
    private int mTextureId = 0;
    private int mOesProgram = 0;
    private int mProgram = 0;

    public FBOTextureRender(int width, int height) {
        if (width <= 0 || height <= 0) {
            throw new IllegalArgumentException("FBO size must be positive: " + width + "x" + height);
        }
        mWidth = width;
        mHeight = height;
        mTriangleVertices = GLUtils.createFloatBuffer(DecoderTextureRender.TRIANGLE_VERTICES);
        Matrix.setIdentityM(mIdentityMatrix, 0);
    }

    /**
     * Builds the texture, the framebuffer and both programs in the current context.
     */
    public void surfaceCreated() {
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        mTextureId = ids[0];
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mTextureId);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, mWidth, mHeight, 0,
                GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLUtils.checkGlError("FBOTextureRender texture");

        GLES20.glGenFramebuffers(1, ids, 0);
        mFramebuffer = ids[0];
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, mFramebuffer);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                GLES20.GL_TEXTURE_2D, mTextureId, 0);
        int status = GLES20.glCheckFramebufferStatus(GLES20.GL_FRAMEBUFFER);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        if (status != GLES20.GL_FRAMEBUFFER_COMPLETE) {
            throw new RuntimeException("Framebuffer not complete: 0x" + Integer.toHexString(status));
        }

        mOesProgram = GLUtils.createProgram(DecoderTextureRender.VERTEX_SHADER, DecoderTextureRender.OES_FRAGMENT_SHADER);
        mProgram = GLUtils.createProgram(DecoderTextureRender.VERTEX_SHADER, FRAGMENT_SHADER);
    }

    public int getTextureId() {
        return mTextureId;
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }

    /**
     * Draws the external texture, transformed by stMatrix, over the whole framebuffer.
     */
    public void copyOesTexture(int oesTextureId, float[] stMatrix) {
        bind();
        DecoderTextureRender.drawOesTexture(mOesProgram, oesTextureId, mTriangleVertices, mMVPMatrix, stMatrix);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }

    /**
     * Draws this frame's texture as a full-viewport quad into the current draw surface, e.g. an
     * encoder's input surface.
     */
    public void drawFrame() {
        GLES20.glUseProgram(mProgram);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mTextureId);
        DecoderTextureRender.drawQuad(mProgram, mTriangleVertices, mMVPMatrix, mIdentityMatrix);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }

    /**
     * Reads the framebuffer as RGBA rows into dst, which must hold width * height * 4 bytes.
     */
    public void readPixels(ByteBuffer dst) {
        if (dst.capacity() < mWidth * mHeight * 4) {
            throw new IllegalArgumentException("Buffer to small to get pixels");
        }
        ((Buffer) dst).rewind();
        bind();
        GLES20.glReadPixels(0, 0, mWidth, mHeight, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, dst);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLUtils.checkGlError("FBOTextureRender glReadPixels");
    }

    private void bind() {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, mFramebuffer);
        GLES20.glViewport(0, 0, mWidth, mHeight);
    }

    /**
     * Deletes the GL objects; the owning context (or one sharing it) must be current.
     */
    @Override
    public void close() {
        if (mFramebuffer != 0) {
            GLES20.glDeleteFramebuffers(1, new int[] {mFramebuffer}, 0);
            mFramebuffer = 0;
        }
        if (mTextureId != 0) {
            GLES20.glDeleteTextures(1, new int[] {mTextureId}, 0);
            mTextureId = 0;
        }
        if (mOesProgram != 0) {
            GLES20.glDeleteProgram(mOesProgram);
            mOesProgram = 0;
        }
        if (mProgram != 0) {
            GLES20.glDeleteProgram(mProgram);
            mProgram = 0;
        }
    }
}
