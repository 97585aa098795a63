// Stand-in for the channel SDK's sign-in result.
package com.myx.sdk.inner.base;

public final class LoginResult {
	private final String uuid;
	private final String username;
	private final String sessionId;

	public LoginResult(String uuid, String username, String sessionId) {
		this.uuid = uuid;
		this.username = username;
		this.sessionId = sessionId;
	}

	public String getUuid() {
		return uuid;
	}

	public String getUsername() {
		return username;
	}

	public String getSessionId() {
		return sessionId;
	}
}
