/*
 * Shows a statement dialog with accept and decline buttons and three protocol links. Each view
 * forwards its click to an optional listener that the caller sets. The layout's own text is shown
 * as is, since no setters for text exist. Because cancel is disabled and no handler dismisses the
 * dialog, only the caller's listeners can decide when it closes.
 */
package com.solvodor.chat.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.solvodor.chat.R;

public class DialogStatement extends Dialog {

    /**
     * There are five listener fields, one per clickable view; a field left null makes clicks on
     * that view do nothing.
     */
    private onYesOnclickListener yesOnclickListener;
    private onNoOnclickListener noOnclickListener;
    private onProtocolListener1 protocol_listener1;
    private onProtocolListener2 protocol_listener2;
    private onProtocolListener3 protocol_listener3;

    private Button yes;

    private Button no;
    private TextView protocol_1;
    private TextView protocol_2;
    private TextView protocol_3;

    public void setNoOnclickListener(onNoOnclickListener onNoOnclickListener) {
        this.noOnclickListener = onNoOnclickListener;
    }

    public void setYesOnclickListener(onYesOnclickListener onYesOnclickListener) {
        this.yesOnclickListener = onYesOnclickListener;
    }

    public void setProtocolListener1(onProtocolListener1 protocolListener1) {
        this.protocol_listener1 = protocolListener1;
    }

    public void setProtocolListener2(onProtocolListener2 protocolListener2) {
        this.protocol_listener2 = protocolListener2;
    }

    public void setProtocolListener3(onProtocolListener3 protocolListener3) {
        this.protocol_listener3 = protocolListener3;
    }

    public DialogStatement(Context context) {
        super(context, R.style.Dialog_bg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_statement);
        // With cancel disabled, neither the back key nor outside taps close the dialog, and no
        // onKeyDown override here does so.
        setCancelable(false);
        // initView must run before initEvent, which attaches listeners to the views it finds.
        initView();
        initEvent();
    }

    /**
     * Each handler reads its listener field at click time, so a listener set after the dialog is
     * shown still receives clicks.
     */
    private void initEvent() {
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (yesOnclickListener != null) {
                    yesOnclickListener.onYesClick();
                }
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noOnclickListener != null) {
                    noOnclickListener.onNoClick();
                }
            }
        });
        protocol_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (protocol_listener1 != null) {
                    protocol_listener1.onProtocol1Click();
                }
            }
        });
        protocol_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (protocol_listener2 != null) {
                    protocol_listener2.onProtocol2Click();
                }
            }
        });

        protocol_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (protocol_listener3 != null) {
                    protocol_listener3.onProtocol3Click();
                }
            }
        });
    }

    private void initView() {
        yes = (Button) findViewById(R.id.yes);
        no = (Button) findViewById(R.id.no);
        protocol_1 = (TextView) findViewById(R.id.protocol_1);
        protocol_2 = (TextView) findViewById(R.id.protocol_2);
        protocol_3 = (TextView) findViewById(R.id.protocol_3);
    }

    /**
     * Each view has its own single-method interface, so a caller implements only the clicks it
     * needs.
     */
    public interface onYesOnclickListener {
        void onYesClick();
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }

    public interface onProtocolListener3 {
        void onProtocol3Click();
    }

    public interface onProtocolListener2 {
        void onProtocol2Click();
    }

    public interface onProtocolListener1 {
        void onProtocol1Click();
    }

}
