/*
 * Delivers either a JokePic through successPic or a JokeText through successTxt, or an error
 * message.
 */
package com.solvodor.chat.engine.callback;

import com.solvodor.chat.entity.JokePic;
import com.solvodor.chat.entity.JokeText;

public interface JokesCallBack {
    void successPic(JokePic jokePic);

    void successTxt(JokeText jokeText);

    void failure(String errMsg);

}
