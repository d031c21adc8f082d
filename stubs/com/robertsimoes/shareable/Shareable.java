// Stand-in for Shareable (com.robertsimoes.shareable, not served by any registry here): shares the message
// and url as plain text through the system chooser, whatever social channel is asked for.
package com.robertsimoes.shareable;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class Shareable {

    private final Context context;
    private final String text;

    private Shareable(Context context, String text) {
        this.context = context;
        this.text = text;
    }

    public void share() {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(send, null);
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }

    public static class Builder {
        private final Context context;
        private String message = "";
        private String url = "";
        private int socialChannel = 0;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        /**
         * Every channel, 0 (any) included, goes through the system chooser.
         */
        public Builder socialChannel(int socialChannel) {
            this.socialChannel = socialChannel;
            return this;
        }

        public Shareable build() {
            return new Shareable(context, url.isEmpty() ? message : message + " " + url);
        }
    }
}
