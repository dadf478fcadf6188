package id.alderia.gits.extensions.common

import u1.a_2

class GlideLoader : a_2()
