package com.garmin.android.lib.video.codec;

import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.Matrix;

import java.io.Closeable;
import java.nio.FloatBuffer;

/**
 * Owns the external (OES) texture that a decoder's SurfaceTexture fills, and draws it as a
 * full-viewport quad into whatever surface is current.
 * <p>
 * surfaceCreated must run with the target context current, before getTextureId is used.
 */
class DecoderTextureRender implements Closeable {

    /**
     * Two triangles covering the viewport: x, y, z, u, v per vertex.
     */
    static final float[] TRIANGLE_VERTICES = {
            -1.0f, -1.0f, 0, 0.f, 0.f,
            1.0f, -1.0f, 0, 1.f, 0.f,
            -1.0f, 1.0f, 0, 0.f, 1.f,
            1.0f, 1.0f, 0, 1.f, 1.f,
    };
    static final int VERTICES_STRIDE_BYTES = 5 * 4;

    static final String VERTEX_SHADER =
            "uniform mat4 uMVPMatrix;\n" +
            "uniform mat4 uSTMatrix;\n" +
            "attribute vec4 aPosition;\n" +
            "attribute vec4 aTextureCoord;\n" +
            "varying vec2 vTextureCoord;\n" +
            "void main() {\n" +
            "    gl_Position = uMVPMatrix * aPosition;\n" +
            "    vTextureCoord = (uSTMatrix * aTextureCoord).xy;\n" +
            "}\n";

    static final String OES_FRAGMENT_SHADER =
            "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;\n" +
            "varying vec2 vTextureCoord;\n" +
            "uniform samplerExternalOES sTexture;\n" +
            "void main() {\n" +
            "    gl_FragColor = texture2D(sTexture, vTextureCoord);\n" +
            "}\n";

    private final FloatBuffer mTriangleVertices;
    private final float[] mMVPMatrix = new float[16];
    private final float[] mSTMatrix = new float[16];

    private int mProgram;
    private int mTextureID = -12345;

    DecoderTextureRender() {
        mTriangleVertices = GLUtils.createFloatBuffer(TRIANGLE_VERTICES);
        Matrix.setIdentityM(mSTMatrix, 0);
    }

    public int getTextureId() {
        return mTextureID;
    }

    /**
     * Latched frames are drawn with the SurfaceTexture's own transform.
     */
    public void drawFrame(SurfaceTexture st) {
        GLUtils.checkGlError("onDrawFrame start");
        st.getTransformMatrix(mSTMatrix);
        drawOesTexture(mProgram, mTextureID, mTriangleVertices, mMVPMatrix, mSTMatrix);
    }

    /**
     * Builds the program and the external texture in the current context.
     */
    public void surfaceCreated() {
        mProgram = GLUtils.createProgram(VERTEX_SHADER, OES_FRAGMENT_SHADER);

        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        mTextureID = textures[0];
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, mTextureID);
        GLUtils.checkGlError("glBindTexture mTextureID");

        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST);
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLUtils.checkGlError("glTexParameter");
    }

    /**
     * Deletes the program and the texture; the owning context must be current.
     */
    @Override
    public void close() {
        if (mProgram != 0) {
            GLES20.glDeleteProgram(mProgram);
            mProgram = 0;
        }
        GLES20.glDeleteTextures(1, new int[] {mTextureID}, 0);
        mTextureID = -12345;
    }

    /**
     * Draws an external texture as a full-viewport quad with the given program, which must have
     * been built from VERTEX_SHADER and OES_FRAGMENT_SHADER.
     */
    static void drawOesTexture(int program, int textureId, FloatBuffer vertices, float[] mvpMatrix, float[] stMatrix) {
        GLES20.glUseProgram(program);
        GLUtils.checkGlError("glUseProgram");

        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);

        drawQuad(program, vertices, mvpMatrix, stMatrix);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0);
    }

    /**
     * Draws the bound texture through the program's aPosition/aTextureCoord attributes and
     * uMVPMatrix/uSTMatrix uniforms.
     */
    static void drawQuad(int program, FloatBuffer vertices, float[] mvpMatrix, float[] stMatrix) {
        int positionHandle = GLES20.glGetAttribLocation(program, "aPosition");
        int textureHandle = GLES20.glGetAttribLocation(program, "aTextureCoord");
        int mvpMatrixHandle = GLES20.glGetUniformLocation(program, "uMVPMatrix");
        int stMatrixHandle = GLES20.glGetUniformLocation(program, "uSTMatrix");

        vertices.position(0);
        GLES20.glVertexAttribPointer(positionHandle, 3, GLES20.GL_FLOAT, false, VERTICES_STRIDE_BYTES, vertices);
        GLES20.glEnableVertexAttribArray(positionHandle);
        vertices.position(3);
        GLES20.glVertexAttribPointer(textureHandle, 2, GLES20.GL_FLOAT, false, VERTICES_STRIDE_BYTES, vertices);
        GLES20.glEnableVertexAttribArray(textureHandle);

        Matrix.setIdentityM(mvpMatrix, 0);
        GLES20.glUniformMatrix4fv(mvpMatrixHandle, 1, false, mvpMatrix, 0);
        GLES20.glUniformMatrix4fv(stMatrixHandle, 1, false, stMatrix, 0);

        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLUtils.checkGlError("glDrawArrays");
    }
}
