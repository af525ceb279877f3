/*
 * STAND-IN for the native library "winucomm" (a Windows DLL that cannot be had here).
 *
 * com.qualara.uitools.winutils.StringCopyHelper and DumpMGOToClipboard load "winucomm" and call
 * into it to put text on, and read text from, the Windows clipboard. This small JNI library for
 * Linux keeps the clipboard text inside the process instead: setStringToClipboard and putMGO
 * store a copy of their string (as UTF-16, so any text round-trips), getStringFromClipboard
 * returns it as a ClipboardResponse(isSuccess, content, isContentNull). A null string empties
 * the clipboard. It does not reach the X clipboard.
 *
 * Built by the Maven build (pom.xml, exec-maven-plugin) into target/native/libwinucomm.so with
 * gcc and the JDK's JNI headers; the tests load it through java.library.path.
 */
#include <jni.h>
#include <pthread.h>
#include <stdlib.h>
#include <string.h>

static pthread_mutex_t clip_lock = PTHREAD_MUTEX_INITIALIZER;
static jchar *clip_text = NULL; /* NULL: the clipboard holds no text */
static jsize clip_len = 0;

/* Replaces the clipboard text with a copy of str (NULL empties it). */
static void store(JNIEnv *env, jstring str)
{
	jchar *copy = NULL;
	jsize len = 0;

	if (str != NULL) {
		len = (*env)->GetStringLength(env, str);
		copy = malloc((len > 0 ? len : 1) * sizeof(jchar));
		if (copy == NULL) {
			(*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/OutOfMemoryError"), "winucomm");
			return;
		}
		(*env)->GetStringRegion(env, str, 0, len, copy);
	}
	pthread_mutex_lock(&clip_lock);
	free(clip_text);
	clip_text = copy;
	clip_len = len;
	pthread_mutex_unlock(&clip_lock);
}

JNIEXPORT void JNICALL
Java_com_qualara_uitools_winutils_StringCopyHelper_setStringToClipboard(JNIEnv *env, jclass cls, jstring str)
{
	store(env, str);
}

JNIEXPORT void JNICALL
Java_com_qualara_uitools_winutils_DumpMGOToClipboard_putMGO(JNIEnv *env, jclass cls, jstring mgo)
{
	store(env, mgo);
}

JNIEXPORT jobject JNICALL
Java_com_qualara_uitools_winutils_StringCopyHelper_getStringFromClipboard(JNIEnv *env, jclass cls)
{
	jclass respClass;
	jmethodID ctor;
	jstring content = NULL;
	jboolean ok = JNI_TRUE;

	respClass = (*env)->FindClass(env, "com/qualara/uitools/winutils/ClipboardResponse");
	if (respClass == NULL) {
		return NULL; /* NoClassDefFoundError is pending */
	}
	ctor = (*env)->GetMethodID(env, respClass, "<init>", "(ZLjava/lang/String;Z)V");
	if (ctor == NULL) {
		return NULL; /* NoSuchMethodError is pending */
	}

	pthread_mutex_lock(&clip_lock);
	if (clip_text != NULL) {
		content = (*env)->NewString(env, clip_text, clip_len);
		if (content == NULL) {
			(*env)->ExceptionClear(env);
			ok = JNI_FALSE; /* the text could not be read back */
		}
	}
	pthread_mutex_unlock(&clip_lock);

	return (*env)->NewObject(env, respClass, ctor, ok, content,
			content == NULL ? JNI_TRUE : JNI_FALSE);
}
