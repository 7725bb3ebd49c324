/*
 * Dependency-injection factory. Every get() asks each of the three providers for a value again and
 * builds a new AttachmentClickListener, so no listener is cached here. Arguments go in the
 * listener constructor's order: belvedere, intent, attachments.
 */
package app.messaging;

public final class AttachmentClickListener_Factory implements uw.b_2 {
  public final bx.a_2<f.g_2> belvedereProvider;

  public final bx.a_2<zendesk.belvedere.c_2> belvedereIntentProvider;

  public final bx.a_2<bz.d_2> attachmentsProvider;

  public AttachmentClickListener_Factory(bx.a_2<f.g_2> belvedereProvider,
      bx.a_2<zendesk.belvedere.c_2> belvedereIntentProvider, bx.a_2<bz.d_2> attachmentsProvider) {
    this.belvedereProvider = belvedereProvider;
    this.belvedereIntentProvider = belvedereIntentProvider;
    this.attachmentsProvider = attachmentsProvider;
  }

  @Override
  public AttachmentClickListener get() {
    return new AttachmentClickListener(belvedereProvider.get(), belvedereIntentProvider.get(), attachmentsProvider.get());
  }
}
