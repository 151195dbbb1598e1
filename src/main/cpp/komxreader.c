/* libkomxreader: the native part of com.eldetia.komxreader.util.MangaColorizer. Pixels are read
 * and written through the Bitmap's own Java methods (getPixels/setPixels), so no libjnigraphics. */
#include <jni.h>

static float sample(const jint *c, int w, int x0, int x1, int y0, int y1, float tx, float ty, int shift) {
    float a = (c[y0 * w + x0] >> shift & 255) * (1 - tx) + (c[y0 * w + x1] >> shift & 255) * tx;
    float b = (c[y1 * w + x0] >> shift & 255) * (1 - tx) + (c[y1 * w + x1] >> shift & 255) * tx;
    return a * (1 - ty) + b * ty;
}

static int clamp(float v) { return v < 0 ? 0 : v > 255 ? 255 : (int) (v + 0.5f); }

/* Source position of a destination pixel (centres aligned), clamped to the source. */
static void locate(int d, int dn, int sn, int *s0, int *s1, float *t) {
    float f = (d + 0.5f) * sn / dn - 0.5f;
    if (f < 0) f = 0;
    if (f > sn - 1) f = sn - 1;
    *s0 = (int) f;
    *s1 = *s0 + 1 < sn ? *s0 + 1 : *s0;
    *t = f - *s0;
}

/* Gives the full-resolution original the colour of the model's output, scaled to its size: each
 * pixel keeps its own luminance (the page's lines and tones) and takes the colour image's chroma
 * (YCbCr, BT.601). The result is written into originalBitmap, which must be mutable. */
JNIEXPORT void JNICALL Java_com_eldetia_komxreader_util_MangaColorizer_nativeBlendHighResLines(
        JNIEnv *env, jobject self, jobject original, jobject color) {
    jclass cls = (*env)->GetObjectClass(env, original);
    jmethodID getW = (*env)->GetMethodID(env, cls, "getWidth", "()I");
    jmethodID getH = (*env)->GetMethodID(env, cls, "getHeight", "()I");
    jmethodID getP = (*env)->GetMethodID(env, cls, "getPixels", "([IIIIIII)V");
    jmethodID setP = (*env)->GetMethodID(env, cls, "setPixels", "([IIIIIII)V");
    if (!getW || !getH || !getP || !setP) return;
    int W = (*env)->CallIntMethod(env, original, getW), H = (*env)->CallIntMethod(env, original, getH);
    int w = (*env)->CallIntMethod(env, color, getW), h = (*env)->CallIntMethod(env, color, getH);
    if ((*env)->ExceptionCheck(env) || W <= 0 || H <= 0 || w <= 0 || h <= 0) return;
    jintArray oa = (*env)->NewIntArray(env, W * H), ca = (*env)->NewIntArray(env, w * h);
    if (!oa || !ca) return;
    (*env)->CallVoidMethod(env, original, getP, oa, 0, W, 0, 0, W, H);
    (*env)->CallVoidMethod(env, color, getP, ca, 0, w, 0, 0, w, h);
    if ((*env)->ExceptionCheck(env)) return;
    jint *o = (*env)->GetIntArrayElements(env, oa, NULL), *c = (*env)->GetIntArrayElements(env, ca, NULL);
    if (!o || !c) {
        if (o) (*env)->ReleaseIntArrayElements(env, oa, o, JNI_ABORT);
        if (c) (*env)->ReleaseIntArrayElements(env, ca, c, JNI_ABORT);
        return;
    }
    for (int y = 0; y < H; y++) {
        int y0, y1, x0, x1;
        float ty, tx;
        locate(y, H, h, &y0, &y1, &ty);
        for (int x = 0; x < W; x++) {
            locate(x, W, w, &x0, &x1, &tx);
            float r = sample(c, w, x0, x1, y0, y1, tx, ty, 16), g = sample(c, w, x0, x1, y0, y1, tx, ty, 8);
            float b = sample(c, w, x0, x1, y0, y1, tx, ty, 0);
            float cb = -0.168736f * r - 0.331264f * g + 0.5f * b, cr = 0.5f * r - 0.418688f * g - 0.081312f * b;
            jint p = o[y * W + x];
            float lum = 0.299f * (p >> 16 & 255) + 0.587f * (p >> 8 & 255) + 0.114f * (p & 255);
            o[y * W + x] = (jint) (0xFF000000u | clamp(lum + 1.402f * cr) << 16
                    | clamp(lum - 0.344136f * cb - 0.714136f * cr) << 8 | clamp(lum + 1.772f * cb));
        }
    }
    (*env)->ReleaseIntArrayElements(env, ca, c, JNI_ABORT);
    (*env)->ReleaseIntArrayElements(env, oa, o, 0);
    (*env)->CallVoidMethod(env, original, setP, oa, 0, W, 0, 0, W, H);
}
