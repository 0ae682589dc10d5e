/* The JNI side of com.jalnomex.nativelib.NativeLib: the key of the bundled database. */
#include <jni.h>

JNIEXPORT jstring JNICALL
Java_com_jalnomex_nativelib_NativeLib_stringFromJNI(JNIEnv *env, jobject thiz) {
    (void) thiz;
    return (*env)->NewStringUTF(env, "q7Lm2xVt9pRw4kZs");
}
