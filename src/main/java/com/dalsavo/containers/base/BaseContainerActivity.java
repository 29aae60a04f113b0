package com.dalsavo.containers.base;

/**
 * Base activity to be used for containing fragments.
 */
public class BaseContainerActivity extends BaseActivity {
}
