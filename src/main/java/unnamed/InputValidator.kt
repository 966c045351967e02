package unnamed

import com.jallenia.base.util.ToastUtil

object InputValidator {
    /**
     * The whole string must match: eleven digits, starting with 1 and the second from 3 to 9, e.g.
     * 13800000000.
     */
    fun isValidPhone(phone: String) = phone.matches(Regex("1[3-9]\\d{9}"))
    fun isValidCode(code: String) = code.matches(Regex("\\d{4,6}"))
}

object PhoneUtil {
    fun isPhoneNumber(phone: String) = InputValidator.isValidPhone(phone)
}

object StringUtil {
    /** True when [text] is filled in; otherwise shows [tip] and gives false. */
    fun checkNotEmpty(text: String, tip: String) = text.isNotEmpty().also {
        if (!it) ToastUtil.showShort(tip)
    }
}
