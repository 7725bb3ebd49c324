/*
 * Builder.intent() puts the simple class names of the engines into an extra and ignores the
 * configurations. onCreate then shows only those names as text, unlike the Zendesk screen, which
 * runs a conversation.
 */
package zendesk.classic.messaging;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import zendesk.configurations.Configuration;

/**
 * Stand-in for Zendesk classic messaging's MessagingActivity (no registry artifact here): the
 * support chat opens as a plain screen that names the engines it was given; nothing is sent.
 */
public class MessagingActivity extends Activity {
    static final String EXTRA_ENGINES = "zendesk.classic.messaging.engines";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("Chat: " + getIntent().getStringArrayListExtra(EXTRA_ENGINES));
        setContentView(text);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private final List<Engine> engines = new ArrayList<>();

        public Builder withEngines(Engine... engines) {
            return withEngines(Arrays.asList(engines));
        }

        public Builder withEngines(List<Engine> engines) {
            this.engines.clear();
            this.engines.addAll(engines);
            return this;
        }

        public Intent intent(Context context, List<Configuration> configurations) {
            ArrayList<String> names = new ArrayList<>();
            for (Engine engine : engines) names.add(engine.getClass().getSimpleName());
            return new Intent(context, MessagingActivity.class).putStringArrayListExtra(EXTRA_ENGINES, names);
        }

        public void show(Context context, Configuration... configurations) {
            context.startActivity(intent(context, Arrays.asList(configurations)));
        }
    }
}
