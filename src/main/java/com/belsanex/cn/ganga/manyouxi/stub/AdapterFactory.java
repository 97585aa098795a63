/*
 * Hands out this channel's implementations of the platform interfaces for charging, activity
 * lifecycle, exit, user management and extensions. Each accessor builds its object on the first
 * call and returns that same object afterwards, so all callers of one factory share one instance
 * per role, while separate factories each keep their own.
 */
package com.belsanex.cn.ganga.manyouxi.stub;

import com.belsanex.cn.ganga.base.IActivityStub;
import com.belsanex.cn.ganga.base.IAdapterFactory;
import com.belsanex.cn.ganga.base.ICharger;
import com.belsanex.cn.ganga.base.IExiter;
import com.belsanex.cn.ganga.base.IExtend;
import com.belsanex.cn.ganga.base.IUserManager;

public class AdapterFactory implements IAdapterFactory {

	private MyxCharger chargerImpl;
	private MyxActivityStub activityStubImpl;
	private MyxExiter exiterImpl;
	private LoginManager userManagerImpl;
	private RoleDataReporter extend;

	public ICharger charger() {
		if (chargerImpl == null)
			chargerImpl = new MyxCharger();
		return chargerImpl;
	}

	public IActivityStub activityStub() {
		if (activityStubImpl == null)
			activityStubImpl = new MyxActivityStub();
		return activityStubImpl;
	}

	public IExiter exiter() {
		if (exiterImpl == null)
			exiterImpl = new MyxExiter();
		return exiterImpl;
	}

	public IUserManager userManager() {
		if (userManagerImpl == null)
			userManagerImpl = new LoginManager();
		return userManagerImpl;
	}

	public IExtend extend() {
		if (extend == null) {
			extend = new RoleDataReporter();
		}
		return extend;
	}

}
