/*
 * Wraps one TvChannel as a MainBean of the channel-detail model type; Broadcast.getChannel reads
 * the channel through this wrapper, which it holds in its parent channel field.
 */
package com.galbelix.androidsdk.model.tv;

import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.utils.MetaModel;

import java.io.Serializable;

/**
 * Represent the "ChannelDetails" item.
 */
public class ChannelDetails extends MainBean implements Serializable {

  public static final long serialVersionUID = 661435884411371814L;
  public TvChannel channel;

  public TvChannel getChannel() {
    return channel;
  }

  @Override
  public MetaModel.MODEL_TYPE getModelType() {
    return MetaModel.MODEL_TYPE.channelDetail;
  }

}
