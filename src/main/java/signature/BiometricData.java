package signature;

import android.os.Parcelable;

/**
 * 설명 : 캔버스에 서명을 그린 데이터에 대한 메타데이터를 저장하는 클래스입니다.
 */
public abstract class BiometricData implements Parcelable {
}
