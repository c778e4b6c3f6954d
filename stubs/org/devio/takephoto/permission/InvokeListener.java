package org.devio.takephoto.permission;

import org.devio.takephoto.model.InvokeParam;

/**
 * Stand-in for TakePhoto's InvokeListener: asked, before each call on a TakePhoto proxy, whether the
 * permissions it needs are there; the call goes on only for GRANTED or NOT_NEED.
 */
public interface InvokeListener {

    PermissionManager.TPermissionType invoke(InvokeParam invokeParam);
}
