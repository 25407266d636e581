package com.facebook.share;

/**
 * Stand-in for the Facebook SDK's sharer interface: the result type of a share.
 */
public interface Sharer {

    final class Result {
        private final String postId;

        public Result(String postId) {
            this.postId = postId;
        }

        public String getPostId() {
            return postId;
        }
    }
}
