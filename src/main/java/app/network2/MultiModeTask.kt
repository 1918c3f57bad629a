/*
 * Packs several unrelated behaviours into one class, chosen by an integer type code that the
 * constructor sets, and reuses the data, firstValue and secondValue slots differently for each
 * mode. The byte-array mode holds an AES key and two derived blocks that a() uses to compute an
 * AES-CMAC tag. The URL mode feeds parseSettingsResponse, and the list mode backs clone(). Each
 * method casts the slots to the types its mode expects, so calling it on an object built for
 * another mode fails at the cast.
 */
package app.network2

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.Log

import androidx.appcompat.widget.g1_2
import androidx.compose.ui.platform.w_2

import com.google.android.gms.internal.firebase_auth_api.cf_2
import com.google.android.gms.internal.firebase_auth_api.dg_2
import com.google.android.gms.internal.firebase_auth_api.fd_2
import com.google.android.gms.internal.firebase_auth_api.ge_2
import com.google.android.gms.internal.firebase_auth_api.k3_2
import com.google.android.gms.internal.firebase_auth_api.kf_2
import com.google.android.gms.internal.firebase_auth_api.q2_2
import com.google.android.gms.internal.firebase_auth_api.tf_2
import com.google.android.gms.internal.firebase_auth_api.u8_2
import com.google.android.gms.internal.firebase_auth_api.wc_2

import e6.u_2

import app.compose.y2_2

import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.security.Key
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap

import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

import oc.i0_2

import org.json.JSONObject

/**
 * Holds three value slots whose meaning depends on [type]; the constructors fill them
 * and [clone], [d] and [f] branch on it.
 */
class MultiModeTask : q6.b_2, u8_2, kf_2 {

  /**
   * Primary payload slot: the AES key for type 2, the URL for type 6, the fragment for type 9, and
   * a list for types 0 and 5.
   */
  @JvmField
  val data: Any?

  @JvmField
  var firstValue: Any? = null

  /**
   * Codes set here are 0 for a list, 2 for a key, 5 for a measurement entry or no arguments, 6 for
   * a URL and 9 for a fragment; the four-argument constructors take the code from the caller.
   */
  @JvmField
  var type: Int = 0

  @JvmField
  var secondValue: Any? = null

  constructor(
    arg1: Int,
    arg2: Any?,
    arg3: Any?,
    arg4: Any?
    ) {
    this.type = arg1
    this.data = arg2
    this.firstValue = arg3
    this.secondValue = arg4
  }

  constructor(arg1: com.google.android.gms.internal.measurement.a_2) {
    this.type = 5
    this.firstValue = arg1
    this.secondValue = arg1.clone()
    this.data = ArrayList<Any?>()
  }

  /**
   * Both lists are presized to arg1.size and filled in one loop, so entry i of data and entry i of
   * firstValue both come from element i of arg1; any element that is not an r5.g_2 throws at the
   * cast.
   */
  constructor(arg1: List<*>) {
    this.type = 0
    this.secondValue = arg1
    this.data = ArrayList<Any?>(arg1.size)
    this.firstValue = ArrayList<Any?>(arg1.size)
    arg1.indices.forEach {
      index ->
        val local1 = (arg1[index] as r5.g_2).b
        (this.data as MutableList<Any?>).add(m5.l_2(local1.b as List<*>))
        val local2 = (arg1[index] as r5.g_2).c
        (this.firstValue as MutableList<Any?>).add(local2.a())
    }

  }

  constructor(
    arg1: y2_2?,
    arg2: aa.a_2?,
    arg3: g1.f_2?,
    arg4: Int
    ) {
    type = arg4
    secondValue = arg1
    data = arg2
    firstValue = arg3
  }

  constructor(_koin: androidx.fragment.app.i0_2) {
    type = 9
    data = _koin
    this.firstValue = ConcurrentHashMap<Any, Any>()
    this.secondValue = HashMap<Any, Any>()
  }

  /**
   * A null url throws before any slot is set; arg3 is ignored, and the type is always 6.
   */
  constructor(arg1: String?, arg2: od.b_2?, arg3: Int) {
    type = 6
    if (arg1 == null) {
      throw IllegalArgumentException("url must not be null.")
    }
    secondValue = ea.a_2.L
    firstValue = arg2
    data = arg1
  }

  constructor(arg1: String?, arg2: od.b_2?) : this(arg1, arg2, 0)

  /**
   * Mode 1 in init is Cipher.ENCRYPT_MODE. firstValue is one all-zero 16-byte block encrypted and
   * then passed through w_2.m0, and secondValue is firstValue passed through w_2.m0 again. a()
   * uses firstValue for a full last block and secondValue for a padded one. A null arg1 throws at
   * the !! before anything else runs.
   */
  constructor(arg1: ByteArray?) {
    type = 2
    fd_2.b(arg1!!.size)
    data = SecretKeySpec(arg1, "AES")
    val local1 = createAesCmacCipher()
    local1.init(1, data as Key)
    firstValue = w_2.m0(local1.doFinal(ByteArray(16)))
    secondValue = w_2.m0(firstValue as ByteArray)
  }

  constructor() {
    type = 5
    data = ArrayList<Any?>()
    firstValue = com.google.android.gms.internal.measurement.a_2("", 0.toLong(), null)
    secondValue = com.google.android.gms.internal.measurement.a_2("", 0.toLong(), null)
  }

  companion object {

    /**
     * The instance entry is added only when arg1.f is non-null and non-empty; the other three
     * entries are always put.
     */
    @JvmStatic
    fun buildAppParams(arg1: vc.h_2): HashMap<String, String> {
      val local1 = HashMap<String, String>()
      local1.put("build_version", arg1.h)
      local1.put("display_version", arg1.g)
      local1.put("source", arg1.i.toString())
      arg1.f?.let {
        if (!TextUtils.isEmpty(it)) {
          local1.put("instance", it)
        }
      }
      return local1
    }

    /**
     * When k3_2.a(1) returns false, no cipher is made. ECB without padding encrypts bare 16-byte
     * blocks, and a() chains them itself.
     */
    @JvmStatic
    fun createAesCmacCipher(): Cipher {
      if (!k3_2.a(1)) {
        throw GeneralSecurityException("Can not use AES-CMAC in FIPS-mode.")
      }
      return wc_2.e.a("AES/ECB/NoPadding") as Cipher
    }

    /**
     * Every header goes through putHeader, so a null value drops that header instead of storing
     * null.
     */
    @JvmStatic
    fun addHeaders(
      arg1: sc.a_2,
      arg2: vc.h_2): Unit {
      putHeader(arg1, "X-CRASHLYTICS-GOOGLE-APP-ID", arg2.a)
      putHeader(arg1, "X-CRASHLYTICS-API-CLIENT-TYPE", "android")
      putHeader(arg1, "X-CRASHLYTICS-API-CLIENT-VERSION", "18.3.5")
      putHeader(arg1, "Accept", "application/json")
      putHeader(arg1, "X-CRASHLYTICS-DEVICE-MODEL", arg2.b)
      putHeader(arg1, "X-CRASHLYTICS-OS-BUILD-VERSION", arg2.c)
      putHeader(arg1, "X-CRASHLYTICS-OS-DISPLAY-VERSION", arg2.d)
      putHeader(arg1, "X-CRASHLYTICS-INSTALLATION-ID", (arg2.e as i0_2).c())
    }

    @JvmStatic
    fun putHeader(arg1: sc.a_2, arg2: String, arg3: String?): Unit {
      if (arg3 != null) {
        arg1.c.put(arg2, arg3)
      }
    }
  }

  /**
   * Splits arg1 into local3 blocks, at least one. For 20 bytes there are two blocks: the 4
   * trailing bytes are copied into 16, 0x80 is put at index 4, and the result is combined with
   * secondValue. For 32 bytes the last block is full and is combined with firstValue. Empty input
   * is one partial block padded from index 0. Each earlier block is combined with the running
   * state and encrypted, then the prepared last block is, and the first arg2 bytes are returned.
   */
  override fun a(arg1: ByteArray, arg2: Int): ByteArray {
    if (arg2 > 16) {
      throw InvalidAlgorithmParameterException("outputLength too large, max is 16 bytes")
    }
    val local1 = createAesCmacCipher()
    local1.init(1, this.data as SecretKey)
    val local2 = arg1.size
    val local3 = maxOf(1, Math.ceil(local2 / 16.0).toInt())
    val local7: ByteArray
    if (local3 * 16 == local2) {
      local7 = od.b_2.h0((local3 - 1) * 16, 0, 16, arg1, firstValue as ByteArray)
    } else {
      val local4 = Arrays.copyOfRange(arg1, (local3 - 1) * 16, local2)
      val local5 = local4.size
      if (local5 >= 16) {
        throw IllegalArgumentException("x must be smaller than a block.")
      }
      // Pad the last partial block with 0x80 followed by zeros
      val local6 = Arrays.copyOf(local4, 16)
      local6[local5] = (-128).toByte()
      local7 = od.b_2.g0(local6, secondValue as ByteArray)
    }
    var local10 = ByteArray(16)
    for (index in 0 until local3 - 1) {
      local10 = local1.doFinal(od.b_2.h0(0, index * 16, 16, local10, arg1))
    }
    return Arrays.copyOf(local1.doFinal(od.b_2.g0(local7, local10)), arg2)
  }

  /**
   * Returns null when the drawable is null or is neither a BitmapDrawable nor a p6.c_2; a bitmap
   * is passed with data through l6.d_2.e before it reaches firstValue.
   */
  override fun c(arg1: u_2, arg2: c6.g_2): u_2? {
    val local1 = arg1.get() as Drawable?
    if (local1 is BitmapDrawable) {
      return (firstValue as q6.b_2).c(l6.d_2.e(local1.bitmap, data as f6.c_2), arg2)
    } else if (local1 is p6.c_2) {
      return (secondValue as q6.b_2).c(arg1, arg2)
    }
    return null
  }

  /**
   * Only type 5 copies: the new object's data receives a clone of each entry of this data, in
   * order. Any other type throws CloneNotSupportedException.
   */
  public fun clone(): Any {
    when (type) {
      5 -> {
        val local1 = MultiModeTask(
          (firstValue as com.google.android.gms.internal.measurement.a_2).clone())
        val local2 = (data as MutableList<com.google.android.gms.internal.measurement.a_2>).listIterator()
        while (local2.hasNext()) {
          (local1.data as MutableList<Any?>).add(local2.next().clone())
        }
        return local1
      }
    }
    throw CloneNotSupportedException()
  }

  /**
   * Both branches do the same thing: arg1 goes through hc.h_2.a and the result goes to
   * firstValue.k.
   */
  override fun d(arg1: String): Unit {
    when (type) {
      3 -> {
        val status = hc.h_2.a(arg1)
        (firstValue as g1.f_2).k(status)
      }
      else -> {
        val status = hc.h_2.a(arg1)
        (firstValue as g1.f_2).k(status)
      }
    }
  }

  override fun f(arg1: cf_2?): Unit {
    when (type) {
      3 -> {
        val local1 = arg1 as dg_2
        val local2 = tf_2(data as gc.d_2, local1.d)
        val local3 = secondValue as y2_2
        val local4 = firstValue as g1.f_2
        z9.n_2.g(local4)
        (local3.a as androidx.activity.result.c_2).a1(local2, ge_2(local3, local4, 0))
      }
      else -> {
        val local1 = arg1 as dg_2
        val local2 = data as com.google.android.gms.internal.firebase_auth_api.m
        local2.I = true
        val local3 = local1.d
        z9.n_2.d(local3)
        local2.d = local3
        ((secondValue as y2_2).a as androidx.activity.result.c_2).f1(local2, q2_2(this, this))
      }
    }
  }

  /**
   * Only codes 200 to 203 are parsed; a body that fails to parse is logged along with the URL, and
   * null is returned. Any other code is logged through Log.e only when Q(6) is true, 6 matching
   * Log.ERROR, and also returns null.
   */
  fun parseSettingsResponse(arg1: b3.e_2): JSONObject? {
    var local1: JSONObject? = null
    val local2 = arg1.a
    (secondValue as ea.a_2).b1("Settings response code was: " + local2)
    if (local2 == 200 || local2 == 201 || local2 == 202 || local2 == 203) {
      val local3 = arg1.b as String?
      try {
        local1 = JSONObject(local3)
      } catch (local4: Exception) {
        (secondValue as ea.a_2).d1("Failed to parse settings JSON from " + (data as String?), local4)
        (secondValue as ea.a_2).d1("Settings response " + local3, null)
      }
    } else {
      val local5 = secondValue as ea.a_2
      val local6 = g1_2.c("Settings request failed; (status: ", local2, ") from ").append(data as String?).toString()
      if (local5.Q(6)) {
        Log.e("FirebaseCrashlytics", local6, null)
      }
    }
    return local1
  }
}
