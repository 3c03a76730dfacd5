/*
 * Abstract base that obtains a CertificateFactory for a type from the subclass-supplied
 * IPackageStatsObserver$Stub, with rewrites of shared static counters before and after that call.
 */
package org.bouncycastle.cert.jcajce;

import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

abstract class CertHelper
{
    public static int IPackageStatsObserver ;
    public static int asInterface = 36;
    public static int b006300630063c0063c = 1;
    public static int onGetStatsCompleted = 2;

	public static int b006300630063c0063c() {
		return 66 ;
	}

      public CertificateFactory IPackageStatsObserver(String type) throws NoSuchProviderException, CertificateException

      {
          // state counter updates only; they never affect the returned factory
          if((b006300630063c0063c+asInterface)*asInterface%onGetStatsCompleted !=IPackageStatsObserver)
          {asInterface =b006300630063c0063c();
        	  
        	  IPackageStatsObserver=b006300630063c0063c();
          }
        CertificateFactory factory = this.IPackageStatsObserver$Stub(type);
        // With the initial values, (1+36)*36%2 is 0, equal to the default IPackageStatsObserver of
        // 0, so neither branch runs until the fields are changed elsewhere.
        if((asInterface+b006300630063c0063c)*asInterface%onGetStatsCompleted!=IPackageStatsObserver)
        {
        	asInterface=93;
        	IPackageStatsObserver=b006300630063c0063c();
        }
        return factory;
    }

    /**
     * Subclasses choose how the factory is created. Exceptions they throw pass straight through
     * IPackageStatsObserver.
     */
    protected abstract CertificateFactory IPackageStatsObserver$Stub(String type) throws CertificateException,
            NoSuchProviderException;
 
}
