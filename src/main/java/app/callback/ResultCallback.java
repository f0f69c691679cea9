/*
 * Callback that takes a result string, a flag and a deque of animation pages, and returns an int.
 */
package app.callback;

import java.util.Deque;

import app.anim.AnimPageBase;

public interface ResultCallback {

    int onResult(String result, int flag, Deque<AnimPageBase> animList);
}
