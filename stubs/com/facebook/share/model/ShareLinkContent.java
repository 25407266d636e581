package com.facebook.share.model;

/**
 * Stand-in for the Facebook SDK's link content: a link with a quote.
 */
public final class ShareLinkContent extends ShareContent<ShareLinkContent, ShareLinkContent.Builder> {

    private final String quote;

    private ShareLinkContent(Builder builder) {
        super(builder);
        this.quote = builder.quote;
    }

    public String getQuote() {
        return quote;
    }

    public static final class Builder extends ShareContent.Builder<ShareLinkContent, Builder> {
        private String quote;

        public Builder setQuote(String quote) {
            this.quote = quote;
            return this;
        }

        @Override
        public ShareLinkContent build() {
            return new ShareLinkContent(this);
        }
    }
}
