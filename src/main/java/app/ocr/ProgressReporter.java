/*
 * A Function1 callback that takes a progress string and publishes it from the worker. It builds
 * WorkManager Data holding the text under KEY_PROGRESS, hands that to setProgressAsync and shows
 * the same text in a notification, then returns Unit. The mode value is stored, but every mode
 * runs the same steps.
 */
package app.ocr;

import com.eldetia.komxreader.core.ai.AdvancedImageTextProcessorWorker;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ProgressReporter implements Function1 {
        public final int mode;
        /**
         * The worker that receives both the progress data and the notification.
         */
        public final AdvancedImageTextProcessorWorker $tmp0;

        public ProgressReporter(AdvancedImageTextProcessorWorker $receiver, int mode) {
            this.mode = mode;
            this.$tmp0 = $receiver;
        }

        @Override
        public final Object invoke(Object value) {
            int mode = this.mode;
            // The argument must be a String; any other type throws ClassCastException, while null
            // passes the cast.
            String progress = (String) value;
            switch (mode) {
                case 0: {
                    qp.m_2[] pairs = {new qp.m_2("KEY_PROGRESS", progress)};
                    io.s0_2 builder = new io.s0_2(15);
                    qp.m_2 pair = pairs[0];
                    // The pair's b field is cast to String and passed to the builder as the key,
                    // together with its c field.
                    String key = (String) pair.b;
                    builder.A(pair.c, key);
                    androidx.work.Data data = builder.k();
                    // The future returned by setProgressAsync is not awaited, so the notification
                    // is shown without waiting for the progress write.
                    this.$tmp0.setProgressAsync(data);
                    AdvancedImageTextProcessorWorker.showNotification(this.$tmp0, progress);
                    break;
                }
                case 1: {
                    qp.m_2[] pairs = {new qp.m_2("KEY_PROGRESS", progress)};
                    io.s0_2 builder = new io.s0_2(15);
                    qp.m_2 pair = pairs[0];
                    String key = (String) pair.b;
                    builder.A(pair.c, key);
                    androidx.work.Data data = builder.k();
                    this.$tmp0.setProgressAsync(data);
                    AdvancedImageTextProcessorWorker.showNotification(this.$tmp0, progress);
                    break;
                }
                default: {
                    qp.m_2[] pairs = {new qp.m_2("KEY_PROGRESS", progress)};
                    io.s0_2 builder = new io.s0_2(15);
                    qp.m_2 pair = pairs[0];
                    String key = (String) pair.b;
                    builder.A(pair.c, key);
                    androidx.work.Data data = builder.k();
                    this.$tmp0.setProgressAsync(data);
                    AdvancedImageTextProcessorWorker.showNotification(this.$tmp0, progress);
                    break;
                }
            }
            return Unit.INSTANCE;
        }
    }
