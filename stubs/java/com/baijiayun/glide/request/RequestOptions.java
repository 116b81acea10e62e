// Stand-in for the Baijiayun SDK's copy of Glide's RequestOptions: the served Glide's options.
package com.baijiayun.glide.request;

public class RequestOptions extends com.bumptech.glide.request.RequestOptions {
}
